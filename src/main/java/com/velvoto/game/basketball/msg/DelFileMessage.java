/*
 * Carries the path of the file that the handler's case 10 deletes.
 */
package com.velvoto.game.basketball.msg;

public class DelFileMessage {
    public String Path;

    public DelFileMessage(String pPath) {
        this.Path = pPath;
    }
}
