/*
 * Member type codes that FillterWithTypeWidget stores in type when a member button is tapped and
 * passes to onSureClick.
 */
package com.qualeza.latte.ui.widget.filter;

public class FillterType {

  /**
   * 会员
   */
  public static final String TYPE_MEMBER = "1";
  /**
   * 超级会员
   */
  public static final String TYPE_SVIP = "2";

  /**
   * 银卡会员
   */
  public static final String TYPE_SILVER = "3";
  /**
   * 黄金会员
   */
  public static final String TYPE_GOLD= "5";

}
