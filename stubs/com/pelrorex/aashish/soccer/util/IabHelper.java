// Stand-in for the in-app billing helper: only declared as a field type, never called; it bills nothing.
package com.pelrorex.aashish.soccer.util;

public class IabHelper {
}
