// Stand-in for the emulator: it holds no rank permissions.
package com.eu.habbo.habbohotel.permissions;

public class PermissionsManager
{
    /**
     * Does nothing here, while the emulator reloads ranks from the database.
     */
    public void reload() {}
}
