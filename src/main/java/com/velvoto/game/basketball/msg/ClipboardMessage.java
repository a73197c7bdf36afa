/*
 * Carries the text that the handler's case 9 puts on the clipboard.
 */
package com.velvoto.game.basketball.msg;

public class ClipboardMessage {
    public String Content;

    public ClipboardMessage(String pContent) {
        this.Content = pContent;
    }
}
