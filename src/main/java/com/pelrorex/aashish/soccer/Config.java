package com.pelrorex.aashish.soccer;

/**
 * Values shared between screens.
 */
public class Config {
    // League code of the row last tapped in cInboxActivity; null until then.
    public static String codel;
}
