/*
 * Maps logistic node type keys to the caption labels shown on an order cover. Each Logistic_n and
 * Service_n constant holds exactly its own name, and getCoverTitle and getCoverSubTitle sort a key
 * into one of two groups by string equality. Logistic 1-3, 5-10 and 19 form the group tagged
 * pre-sale, and Logistic 11-18 form the after-sale group. The title method gives the order-number
 * or after-sale-number caption, and the subtitle method gives the order-amount or after-sale-type
 * caption. Logistic_4, every Service_n key and any other string fall through to an empty string.
 */
package com.qualeza.latte.ec.config.util;

public class NodeUtil {

    /**
     * These three keys are public but not final, so any caller can reassign them for the whole
     * process.
     */
    public static String KEY_NAME_TYPE_1 = "Logistic";
    public static String KEY_NAME_TYPE_2 = "Service";
    public static String KEY_NAME_TYPE_3 = "cogistic";

    /**
     * Each key's value equals its constant name, so a key received as text matches the constant by
     * equals.
     */
    public static final String Logistic_1 = "Logistic_1";

    public static final String Logistic_2 = "Logistic_2";

    public static final String Logistic_3 = "Logistic_3";

    public static final String Logistic_4 = "Logistic_4";

    public static final String Logistic_5 = "Logistic_5";

    public static final String Logistic_6 = "Logistic_6";

    public static final String Logistic_7 = "Logistic_7";

    public static final String Logistic_8 = "Logistic_8";

    public static final String Logistic_9 = "Logistic_9";

    public static final String Logistic_10 = "Logistic_10";

    public static final String Logistic_11 = "Logistic_11";

    public static final String Logistic_12 = "Logistic_12";

    public static final String Logistic_13 = "Logistic_13";

    public static final String Logistic_14 = "Logistic_14";

    public static final String Logistic_15 = "Logistic_15";

    public static final String Logistic_16 = "Logistic_16";

    public static final String Logistic_17 = "Logistic_17";

    public static final String Logistic_18 = "Logistic_18";

    public static final String Logistic_19 = "Logistic_19";

    /**
     * No Service_n key appears in either group below, so all of them yield empty captions.
     */
    public static final String Service_1 = "Service_1";

    public static final String Service_2 = "Service_2";

    public static final String Service_3 = "Service_3";

    public static final String Service_4 = "Service_4";

    public static final String Service_5 = "Service_5";

    public static final String Service_6 = "Service_6";

    public static final String Service_7 = "Service_7";

    public static final String Service_8 = "Service_8";

    public static final String Service_9 = "Service_9";

    public static final String Service_10 = "Service_10";

    public static final String Service_11 = "Service_11";

    public static final String Service_12 = "Service_12";

    public static final String Service_13 = "Service_13";

    public static final String Service_14 = "Service_14";

    public static final String Service_15 = "Service_15";

    public static final String Service_16 = "Service_16";

    public static final String Service_17 = "Service_17";

    public static final String Service_18 = "Service_18";

    /**
     * 根据节点类型返回标题文字，未知类型返回空串
     *
     * @return
     */
    public static String getCoverTitle(String type) {
        // type is dereferenced first, so a null type throws NullPointerException instead of
        // returning the empty string.
        if (type.equals(NodeUtil.Logistic_1) ||
                type.equals(NodeUtil.Logistic_2) ||
                type.equals(NodeUtil.Logistic_3) ||
                type.equals(NodeUtil.Logistic_5) ||
                type.equals(NodeUtil.Logistic_6) ||
                type.equals(NodeUtil.Logistic_7) ||
                type.equals(NodeUtil.Logistic_8) ||
                type.equals(NodeUtil.Logistic_9) ||
                type.equals(NodeUtil.Logistic_10) ||
                type.equals(NodeUtil.Logistic_19)) { //售前
            // Pre-sale keys land here; for example "Logistic_19" does, while "Logistic_4" matches
            // neither group.
            return "订单号:";
        } else if (type.equals(NodeUtil.Logistic_11) ||
                type.equals(NodeUtil.Logistic_12) ||
                type.equals(NodeUtil.Logistic_13) ||
                type.equals(NodeUtil.Logistic_14) ||
                type.equals(NodeUtil.Logistic_15) ||
                type.equals(NodeUtil.Logistic_16) ||
                type.equals(NodeUtil.Logistic_17) ||
                type.equals(NodeUtil.Logistic_18)) {//售后
            // After-sale keys, the contiguous run from 11 to 18.
            return "售后订单编号:";
        }

        // Reached by Logistic_4, all Service_n keys and unknown strings.
        return "";
    }

    public static String getCoverSubTitle(String type) {
        // Uses the same two key groups as getCoverTitle, so a key's title and subtitle come from
        // one group only while both lists match.
        if (type.equals(NodeUtil.Logistic_1) ||
                type.equals(NodeUtil.Logistic_2) ||
                type.equals(NodeUtil.Logistic_3) ||
                type.equals(NodeUtil.Logistic_5) ||
                type.equals(NodeUtil.Logistic_6) ||
                type.equals(NodeUtil.Logistic_7) ||
                type.equals(NodeUtil.Logistic_8) ||
                type.equals(NodeUtil.Logistic_9) ||
                type.equals(NodeUtil.Logistic_10) ||
                type.equals(NodeUtil.Logistic_19)) { //售前
            return "订单金额:";
        } else if (type.equals(NodeUtil.Logistic_11) ||
                type.equals(NodeUtil.Logistic_12) ||
                type.equals(NodeUtil.Logistic_13) ||
                type.equals(NodeUtil.Logistic_14) ||
                type.equals(NodeUtil.Logistic_15) ||
                type.equals(NodeUtil.Logistic_16) ||
                type.equals(NodeUtil.Logistic_17) ||
                type.equals(NodeUtil.Logistic_18)) {//售后
            return "售后类型:";
        }

        // Empty for the same keys that give an empty title.
        return "";
    }

}
