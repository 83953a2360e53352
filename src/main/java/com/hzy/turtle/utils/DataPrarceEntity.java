/*
 * Declares an empty public class that holds no fields and no methods.
 */
package com.hzy.turtle.utils;

public class DataPrarceEntity {
}
