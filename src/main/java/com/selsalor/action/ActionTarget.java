package com.selsalor.action;

/**
 * Receiver of an Action; dispatch calls its sET or mle depending on the data.
 */
public interface ActionTarget extends com.muF.zf3 {

}
