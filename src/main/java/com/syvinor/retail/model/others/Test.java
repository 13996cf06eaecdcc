/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package com.syvinor.retail.model.others;

public class Test {

}
