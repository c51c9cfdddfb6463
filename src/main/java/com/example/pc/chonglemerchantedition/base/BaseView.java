/*
 * Empty marker interface with no methods, which view types can implement.
 */
package com.example.pc.chonglemerchantedition.base;

public interface BaseView {
}
