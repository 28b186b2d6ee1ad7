/*
 * Picks which price, caption or discount figure to show for a product by member type: 1 is an
 * ordinary member, 3 a leader and 5 an excellent member, and the hot-sale methods also handle 4.
 * The price methods take up to three or four prices as varargs and copy them by position into
 * member_defaults, leader_price and excellent_price, plus a fourth slot in the hot-sale methods.
 * Each then returns one slot per member type. The caption methods choose between two labels the
 * same way. getTuanPrice alone reads the member type itself from DataBaseUtil; the other methods
 * need the caller to pass it.
 */
package com.qualeza.latte.ec.config.util;

import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.util.PayUtil;

public class ShopAuthorUtil {

    public static final int COMMON_MEMBER_TYPE = 1;
    public static final int COMMON_LEADER_TYPE = 3;
    public static final int COMMON_EXCELLENT_TYPE = 5;

    /**
     * 猜你喜欢
     *
     * @param type
     * @param args
     * @return
     */
    public static double getShopPrice_byGuessLike(int type, double... args) {
        double member_defaults = 0;
        double leader_price = 0;
        double excellent_price = 0;
        // Only lengths 1 to 3 are copied. No args, or more than three, leave every slot at 0, and
        // missing trailing slots also stay 0.
        switch (args.length) {
            case 1:
                member_defaults = args[0];
                break;
            case 2:
                member_defaults = args[0];
                leader_price = args[1];
                break;
            case 3:
                member_defaults = args[0];
                leader_price = args[1];
                excellent_price = args[2];
                break;
        }

        // Ordinary members see the second price, and leaders or excellent members see the first.
        // For args (99, 79, 69) a member gets 79 and a leader gets 99. Unknown types fall back to
        // the second price.
        switch (type) {
            case COMMON_MEMBER_TYPE:
                return leader_price;
            case COMMON_EXCELLENT_TYPE:
            case COMMON_LEADER_TYPE:
                return member_defaults;
        }

        return leader_price;
    }

    /**
     * 热销 - 列表
     *
     * @param type
     * @param args
     * @return
     */
    public static double getShopPrice_Hotshot(int type, double... args) {
        double member_defaults = 0;
        double leader_price = 0;
        double excellent_price = 0;
        double COMMON_MIDDLE = 0;
        // Also accepts a fourth price; more than four args leave all slots at 0.
        switch (args.length) {
            case 1:
                member_defaults = args[0];
                break;
            case 2:
                member_defaults = args[0];
                leader_price = args[1];
                break;
            case 3:
                member_defaults = args[0];
                leader_price = args[1];
                excellent_price = args[2];
                break;
            case 4:
                member_defaults = args[0];
                leader_price = args[1];
                excellent_price = args[2];
                COMMON_MIDDLE = args[3];
                break;
        }

        // Type 1 gets the third price, types 3, 4 and 5 get the second, and any other type gets
        // the third.
        switch (type) {
            case ShopAuthorUtil.COMMON_MEMBER_TYPE:
                return excellent_price;
            case ShopAuthorUtil.COMMON_LEADER_TYPE:
            case 4:
            case ShopAuthorUtil.COMMON_EXCELLENT_TYPE:
                return leader_price;
        }
        return excellent_price;
    }

    /**
     * 限时折扣
     *
     * @param type
     * @param args
     * @return
     */
    public static double getShopPrice_byLimit(int type, double... args) {
        double member_defaults = 0;
        double leader_price = 0;
        double excellent_price = 0;
        switch (args.length) {
            case 1:
                member_defaults = args[0];
                break;
            case 2:
                member_defaults = args[0];
                leader_price = args[1];
                break;
            case 3:
                member_defaults = args[0];
                leader_price = args[1];
                excellent_price = args[2];
                break;
        }

        // Type 1 and unknown types get the third price; types 3 and 5 get the first.
        switch (type) {
            case COMMON_MEMBER_TYPE:
                return excellent_price;
            case COMMON_LEADER_TYPE:
            case COMMON_EXCELLENT_TYPE:
                return member_defaults;
        }

        return excellent_price;
    }

    public static double getTuanPrice(double... args) {
        double member_defaults = 0;
        double leader_price = 0;
        double excellent_price = 0;

        // The member type comes from the stored user record rather than from a parameter.
        int type = DataBaseUtil.getMemberType();

        switch (args.length) {
            case 1:
                member_defaults = args[0];
                break;
            case 2:
                member_defaults = args[0];
                leader_price = args[1];
                break;
            case 3:
                member_defaults = args[0];
                leader_price = args[1];
                excellent_price = args[2];
                break;
        }

        // Each type gets its own slot in order: 1 the first price, 3 the second, 5 the third, and
        // anything else the first. With (100, 90, 80) a leader pays 90.
        switch (type) {
            case COMMON_MEMBER_TYPE:
                return member_defaults;
            case COMMON_LEADER_TYPE:
                return leader_price;
            case COMMON_EXCELLENT_TYPE:
                return excellent_price;
        }

        return member_defaults;
    }

    /**
     * 界面描述，根据状态
     *
     * @param memberType
     * @return
     */
    public static String descShopPrice_GoodDetail(int memberType) {

        // Types 3 and 5 get the shop-owner label; type 1 and every other type get the group-buy
        // label.
        return !(memberType == COMMON_LEADER_TYPE || memberType == COMMON_EXCELLENT_TYPE) ? "团购" : "店主";
    }

    /**
     * 商品详情 - 折扣 界面描述
     *
     * @param memberType
     * @return
     */
    public static String descShopPrice_GoodDtail_byDiscount(int memberType) {
        // Same test as descShopPrice_GoodDetail, but the pair shifts down: original price for
        // ordinary members, group buy for leaders and excellent members.
        return !(memberType == COMMON_LEADER_TYPE || memberType == COMMON_EXCELLENT_TYPE) ? "原价" : "团购";
    }

    public static String descShopPrice_GuessLike(int memberType) {
        return !(memberType == COMMON_LEADER_TYPE || memberType == COMMON_EXCELLENT_TYPE) ? "团购" : "店主";
    }

    public static String descShopPrice_GuessLike_byDiscount(int memberType) {
        return !(memberType == COMMON_LEADER_TYPE || memberType == COMMON_EXCELLENT_TYPE) ? "原价" : "团购";
    }

    /**
     * 热销
     *
     * @param memberType
     * @return
     */
    public static String descShopPrice_Hotshot(int memberType) {
        // The hot-sale captions also treat type 4 as a shop owner, matching the price switch in
        // getShopPrice_Hotshot.
        return !(memberType == COMMON_LEADER_TYPE || memberType == 4 || memberType == COMMON_EXCELLENT_TYPE) ? "团购" : "店主";
    }

    public static String descShopPrice_Hotshot_byDiscount(int memberType) {
        return !(memberType == COMMON_LEADER_TYPE || memberType == 4 || memberType == COMMON_EXCELLENT_TYPE) ? "原价" : "团购";
    }

    /**
     * 限时折扣
     *
     * @param memberType
     * @return
     */
    public static String descShopPrice_byLimit(int memberType) {
        return !(memberType == COMMON_LEADER_TYPE || memberType == COMMON_EXCELLENT_TYPE) ? "团购" : "店主";
    }

    public static double getShopPrice_byGuessLikeDiscount(int memberType, double... args) {
        double member_defaults = 0;
        double leader_price = 0;
        double excellent_price = 0;
        switch (args.length) {
            case 1:
                member_defaults = args[0];
                break;
            case 2:
                member_defaults = args[0];
                leader_price = args[1];
                break;
            case 3:
                member_defaults = args[0];
                leader_price = args[1];
                excellent_price = args[2];
                break;
        }

        // Any type above 1, not just 3 and 5, gets the second price; types 1, 0 or negative get
        // the third.
        if (memberType > COMMON_MEMBER_TYPE) {
            return leader_price;
        }

        return excellent_price;
    }

    public static double getShopPrice_HotshotDiscount(int memberType, double... args) {
        double member_defaults = 0;
        double leader_price = 0;
        double excellent_price = 0;
        double COMMON_MIDDLE = 0;
        switch (args.length) {
            case 1:
                member_defaults = args[0];
                break;
            case 2:
                member_defaults = args[0];
                leader_price = args[1];
                break;
            case 3:
                member_defaults = args[0];
                leader_price = args[1];
                excellent_price = args[2];
                break;
            case 4:
                member_defaults = args[0];
                leader_price = args[1];
                excellent_price = args[2];
                COMMON_MIDDLE = args[3];
                break;
        }

        // Type 1 and unknown types get the fourth price, and types 3, 4 and 5 get the third. With
        // three or fewer args the fourth slot stays 0.
        switch (memberType) {
            case COMMON_MEMBER_TYPE:
                return COMMON_MIDDLE;
            case COMMON_LEADER_TYPE:
            case 4:
            case COMMON_EXCELLENT_TYPE:
                return excellent_price;
        }
        return COMMON_MIDDLE;
    }

    public static String getLimitTimeDiscout(int memberType, double... args) {

        // Requires exactly three args; any other count returns an empty string without formatting
        // anything.
        if (args.length != 3) {

            Throwable throwable = new Throwable(new IllegalArgumentException("参数传递错误，必须3个"));

            return "";
        }


        // For args (60, 80, 100) a leader gets 80 - 60 = 20 and an ordinary member gets 80 / 100 =
        // 0.8, each passed through PayUtil.formatToNumber.
        if (memberType > COMMON_MEMBER_TYPE) { // 非普通会员返回差价
            return PayUtil.formatToNumber(args[1] - args[0], PayUtil.NUMBER_COUT);
        }

        // Guards the division: a third arg of 0 or less gives the formatted 0.0 instead.
        if (args[2] > 0) {

            return PayUtil.formatToNumber(args[1] / args[2], PayUtil.NUMBER_COUT);
        }


        return PayUtil.formatToNumber(0.0, PayUtil.NUMBER_COUT);
    }

    /**
     * 差价（取绝对值）
     *
     * @param memberType
     * @param args
     * @return
     */
    public static double getDiffPricePt(int memberType, double... args) {

        double result;
        // Type 3 subtracts the second arg from the first and type 5 subtracts the third. They need
        // at least two and three args respectively, or indexing throws. Other types give 0.
        switch (memberType) {
            case COMMON_MEMBER_TYPE:
                result = 0;
                break;
            case COMMON_LEADER_TYPE:
                result = args[0] - args[1];
                break;
            case COMMON_EXCELLENT_TYPE:
                result = args[0] - args[2];
                break;
            default:
                result = 0;
                break;
        }

        // Negative differences are flipped, so (70, 80) for a leader gives -10, returned as 10.
        return result < 0 ? Math.abs(result) : result;
    }

}
