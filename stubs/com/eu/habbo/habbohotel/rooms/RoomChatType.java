// Stand-in for the emulator.
package com.eu.habbo.habbohotel.rooms;

/**
 * The emulator also has TALK and WHISPER.
 */
public enum RoomChatType { SHOUT }
