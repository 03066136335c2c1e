/*
 * The kinds of command; CommandClickListener gives the four phone and email kinds an input dialog
 * before sending.
 */
package app.commands2;

public enum CommandType {
    SMS_COMMAND(),
    SENSITIVITY_LIST(),
    ADD_PHONE_NUMBER(),
    REMOVE_PHONE_NUMBER(),
    ADD_EMAIL(),
    REMOVE_EMAIL()
}
