/*
 * Names three account actions, Reset, Refresh and Auth, which carry no fields or behaviour.
 */
package com.game.account;

public enum AuthAction {
    Reset,
    Refresh,
    Auth
}
