/*
 * Holds a single fixed int id constant in an abstract holder class.
 */
package com.elvovia.feature.directstore;

public abstract class DirectStoreResourceIds {

  public static final int purchaseStoreStringId = 2131034374;

}
