// Stand-in for the emulator.
package com.eu.habbo.habbohotel.rooms;

import com.eu.habbo.habbohotel.users.Habbo;

public class RoomChatMessage
{
    private final String message;
    /**
     * Only the text is kept here, while the emulator also keeps the sender and the bubble.
     */
    public RoomChatMessage(String message, Habbo habbo, RoomChatMessageBubbles bubble) { this.message = message; }
    public String getMessage() { return message; }
}
