/*
 * Holds four fixed int id constants in an abstract class that cannot be instantiated directly.
 */
package com.elvovia.feature.directstore;

public abstract class DirectStoreDimenIds {

  public static final int dimenIdOne = 2131165342;

  public static final int dimenIdTwo = 2131165345;

  public static final int dimenIdThree = 2131165348;

  public static final int dimenIdFour = 2131165429;

}
