/*
 * Gives each binding variable name a fixed int id. The binding classes below compare against these
 * values as literals, such as 17 for viewModel, 12 for model and 1 for activity, so a changed id
 * here no longer matches them.
 */
package jp.garlanor;

/**
 * Binding variable ids. They match DataBinderMapperImpl.InnerBrLookup and the literal ids that
 * the binding classes compare against.
 */
public class BR {
  /**
   * Id 0 stands for a change to every property at once. The onChange handlers in the binding
   * classes react only to this id.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int boxViewmodel = 2;

  public static final int chatGallery = 3;

  public static final int conversation = 4;

  public static final int dataBinding = 5;

  public static final int fragment = 6;

  public static final int friendId = 7;

  public static final int input = 8;

  public static final int mainViewModel = 9;

  public static final int meetPeople = 10;

  public static final int message = 11;

  public static final int model = 12;

  public static final int purchaseItem = 13;

  public static final int searchResultViewModel = 14;

  public static final int text = 15;

  public static final int userInfo = 16;

  public static final int viewModel = 17;

  public static final int viewmodel = 18;
}
