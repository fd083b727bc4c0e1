// Stand-in for the emulator.
package com.eu.habbo.database;

import java.sql.SQLException;
import org.mariadb.jdbc.MariaDbDataSource;

public class Database extends MariaDbDataSource
{
    public Database(String url) throws SQLException { super(url); }
    public Database getDataSource() { return this; }
}
