package com.zallevel.myphoto.keyboard.Activities;

/** Held only as the type of MainActivity's imchange field; nothing registers it. */
public class ReceiverInputMethodChanged {
}
