package com.selsalor.action;

/**
 * Receiver of an Action; dispatch calls its onSuccess or onError depending on the data.
 */
public interface ActionTarget extends coil.target.Target {

}
