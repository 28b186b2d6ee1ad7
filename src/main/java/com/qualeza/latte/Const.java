/*
 * Holds one public string constant, a base address shared across the program.
 */
package com.qualeza.latte;

public class Const {
   public final static String MOCK_PORTAL = "http://127.0.0.1/";

}
