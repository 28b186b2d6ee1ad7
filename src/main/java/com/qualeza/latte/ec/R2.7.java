package com.qualeza.latte.ec;

/**
 * Every field in this file is a static final int set from a literal, so each one is a compile-time
 * constant. Classes that read one hold a copy of the number, not a link to this field. If a number
 * changes here, callers compiled earlier keep the old value until they are recompiled too.
 */
public final class R2 {
    /**
     * The bool values run from 1507 to 1516. The next number, 1517, is the first color
     * (abc_background_cache_hint_selector_material_dark), so a new bool cannot take 1517 without
     * clashing with it.
     */
    public static final class bool {
        /**
         * abc_action_bar_embed_tabs holds 1507, the lowest bool value. Nothing below it in the
         * 1500s is used, but attr values sit far lower, at 124 to 129, so a number picked between
         * those ranges must still be checked against both blocks.
         */
        public static final int abc_action_bar_embed_tabs = 1507;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1508;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1509;
        public static final int abc_allow_stacked_button_bar = 1510;
        public static final int abc_config_actionMenuItemAllCaps = 1511;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1512;
        public static final int abc_config_closeDialogWhenTouchOutside = 1513;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1514;
        public static final int abc_split_action_bar_is_narrow = 1515;
        public static final int mtrl_btn_textappearance_all_caps = 1516;
    }

    /**
     * The attr values do not follow declaration order. The first field holds 129, the last two
     * hold 124 and 125, and the blank lines separate groups that are not numbered in sequence.
     * Java assigns nothing by position, so reordering these lines changes no value. Only editing a
     * literal does.
     */
    public static final class attr {
        /**
         * This field is declared first but holds the highest attr value, 129. Anything that
         * assumes the first attr field is the smallest will get the order wrong.
         */
        public static final int actionBarSize = 129;
        public static final int actionBarItemBackground = 127;
        public static final int actionBarPopupTheme = 128;

        /**
         * At 126, actionBarDivider sits between the PileLayout_ pair (124, 125) and
         * actionBarItemBackground (127). The six values fill 124 to 129 with no gap and no repeat.
         */
        public static final int actionBarDivider = 126;

        /**
         * The PileLayout_ fields keep the spelling shown, vertivalSpace included. Renaming one
         * breaks every source reference to it by name. Already-compiled callers are unaffected,
         * because they hold the number 125 or 124, not the name.
         */
        public static final int PileLayout_pileWidth = 124;
        public static final int PileLayout_vertivalSpace = 125;
    }
    /**
     * Color values rise by one per line in declaration order. 407 fields starting at 1517 end at
     * 1517 + 406 = 1923. An entry inserted mid-list with a new number breaks that pattern but is
     * still valid. Only reusing a number breaks the no-duplicate rule.
     */
    public static final class color {
        /**
         * The abc_ fields start the color block and run from 1517 to 1543. They are in
         * alphabetical order, and so is the rest of the block, which is why each number is one
         * more than the line before.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1517;
        public static final int abc_background_cache_hint_selector_material_light = 1518;
        public static final int abc_btn_colored_borderless_text_material = 1519;
        public static final int abc_btn_colored_text_material = 1520;
        public static final int abc_color_highlight_material = 1521;
        public static final int abc_decor_view_status_guard = 1522;
        public static final int abc_decor_view_status_guard_light = 1523;
        public static final int abc_hint_foreground_material_dark = 1524;
        public static final int abc_hint_foreground_material_light = 1525;
        public static final int abc_input_method_navigation_guard = 1526;
        public static final int abc_primary_text_disable_only_material_dark = 1527;
        public static final int abc_primary_text_disable_only_material_light = 1528;
        public static final int abc_primary_text_material_dark = 1529;
        public static final int abc_primary_text_material_light = 1530;
        public static final int abc_search_url_text = 1531;
        public static final int abc_search_url_text_holo = 1532;
        public static final int abc_search_url_text_normal = 1533;
        public static final int abc_search_url_text_pressed = 1534;
        public static final int abc_search_url_text_selected = 1535;
        public static final int abc_secondary_text_material_dark = 1536;
        public static final int abc_secondary_text_material_light = 1537;
        public static final int abc_tint_btn_checkable = 1538;
        public static final int abc_tint_default = 1539;
        public static final int abc_tint_edittext = 1540;
        public static final int abc_tint_seek_thumb = 1541;
        public static final int abc_tint_spinner = 1542;
        public static final int abc_tint_switch_track = 1543;
        public static final int accent_material_dark = 1544;
        public static final int accent_material_light = 1545;
        /**
         * From here the names stop sharing one prefix, but the numbering does not restart. Each
         * line still adds one, so this field's value is 1546 because it is the thirtieth color
         * (1517 + 29).
         */
        public static final int address_color_main = 1546;
        public static final int androidx_core_ripple_material_light = 1547;
        public static final int androidx_core_secondary_text_default_material_light = 1548;
        public static final int app_main = 1549;
        public static final int app_main_year = 1550;
        public static final int background_floating_material_dark = 1551;
        public static final int background_floating_material_light = 1552;
        public static final int background_material_dark = 1553;
        public static final int background_material_light = 1554;
        public static final int bottom_container_bg = 1555;
        public static final int bright_foreground_disabled_material_dark = 1556;
        public static final int bright_foreground_disabled_material_light = 1557;
        public static final int bright_foreground_inverse_material_dark = 1558;
        public static final int bright_foreground_inverse_material_light = 1559;
        public static final int bright_foreground_material_dark = 1560;
        public static final int bright_foreground_material_light = 1561;
        public static final int button_material_dark = 1562;
        public static final int button_material_light = 1563;
        public static final int cardview_dark_background = 1564;
        public static final int cardview_light_background = 1565;
        public static final int cardview_shadow_end_color = 1566;
        public static final int cardview_shadow_start_color = 1567;
        public static final int checkbox_themeable_attribute_color = 1568;
        public static final int color_free_free_title_selector = 1569;
        public static final int color_profit_type = 1570;
        public static final int comm_bg = 1571;
        public static final int comm_black = 1572;
        public static final int comm_line = 1573;
        public static final int comm_price = 1574;
        public static final int comm_text_gray = 1575;
        public static final int comm_text_gray_dark = 1576;
        public static final int comm_text_gray_light = 1577;
        public static final int comm_transparent = 1578;
        public static final int comm_white = 1579;
        public static final int comm_yellow = 1580;
        public static final int dark_transparent = 1581;
        public static final int design_bottom_navigation_shadow_color = 1582;
        public static final int design_box_stroke_color = 1583;
        public static final int design_dark_default_color_background = 1584;
        public static final int design_dark_default_color_error = 1585;
        public static final int design_dark_default_color_on_background = 1586;
        public static final int design_dark_default_color_on_error = 1587;
        public static final int design_dark_default_color_on_primary = 1588;
        public static final int design_dark_default_color_on_secondary = 1589;
        public static final int design_dark_default_color_on_surface = 1590;
        public static final int design_dark_default_color_primary = 1591;
        public static final int design_dark_default_color_primary_dark = 1592;
        public static final int design_dark_default_color_primary_variant = 1593;
        public static final int design_dark_default_color_secondary = 1594;
        public static final int design_dark_default_color_secondary_variant = 1595;
        public static final int design_dark_default_color_surface = 1596;
        public static final int design_default_color_background = 1597;
        public static final int design_default_color_error = 1598;
        public static final int design_default_color_on_background = 1599;
        public static final int design_default_color_on_error = 1600;
        public static final int design_default_color_on_primary = 1601;
        public static final int design_default_color_on_secondary = 1602;
        public static final int design_default_color_on_surface = 1603;
        public static final int design_default_color_primary = 1604;
        public static final int design_default_color_primary_dark = 1605;
        public static final int design_default_color_primary_variant = 1606;
        public static final int design_default_color_secondary = 1607;
        public static final int design_default_color_secondary_variant = 1608;
        public static final int design_default_color_surface = 1609;
        public static final int design_error = 1610;
        public static final int design_fab_shadow_end_color = 1611;
        public static final int design_fab_shadow_mid_color = 1612;
        public static final int design_fab_shadow_start_color = 1613;
        public static final int design_fab_stroke_end_inner_color = 1614;
        public static final int design_fab_stroke_end_outer_color = 1615;
        public static final int design_fab_stroke_top_inner_color = 1616;
        public static final int design_fab_stroke_top_outer_color = 1617;
        public static final int design_icon_tint = 1618;
        public static final int design_snackbar_background_color = 1619;
        public static final int design_tint_password_toggle = 1620;
        public static final int dim_foreground_disabled_material_dark = 1621;
        public static final int dim_foreground_disabled_material_light = 1622;
        public static final int dim_foreground_material_dark = 1623;
        public static final int dim_foreground_material_light = 1624;
        public static final int discovert_recommend_top_text_color = 1625;
        /**
         * The ec_ fields run from 1626 to 1721. Several names contain hex-like suffixes. Their
         * values are still plain sequential ints and carry no meaning from the suffix.
         */
        public static final int ec_activity_bg_color = 1626;
        public static final int ec_add_cart_282828 = 1627;
        public static final int ec_bg_D61808 = 1628;
        public static final int ec_bg_f7f7f7 = 1629;
        public static final int ec_bg_index_tag = 1630;
        public static final int ec_color_00a438 = 1631;
        public static final int ec_color_0fa9fd = 1632;
        public static final int ec_color_1890ff = 1633;
        public static final int ec_color_25b766 = 1634;
        public static final int ec_color_35c5a0 = 1635;
        public static final int ec_color_3a9bf5 = 1636;
        public static final int ec_color_5DC853 = 1637;
        /**
         * Java names are case-sensitive, so ec_color_8DC9C8 here and ec_color_8dc9c8 on the next
         * line are two separate fields. They have two different values, 1638 and 1639, and are not
         * equal in a switch or an == check. Swapping one name for the other changes which number
         * the code carries.
         */
        public static final int ec_color_8DC9C8 = 1638;
        /**
         * This field differs from the line above only in letter case, and it holds 1639, not 1638.
         */
        public static final int ec_color_8dc9c8 = 1639;
        public static final int ec_color_979797 = 1640;
        public static final int ec_color_9a9da2 = 1641;
        public static final int ec_color_bg_e5e5e5 = 1642;
        public static final int ec_color_bg_f5f5f5 = 1643;
        public static final int ec_color_d6d6d6 = 1644;
        public static final int ec_color_e2e2e2 = 1645;
        public static final int ec_color_e6f7ff = 1646;
        public static final int ec_color_e9eaec = 1647;
        public static final int ec_color_ededed = 1648;
        public static final int ec_color_edt_hint_b8babf = 1649;
        public static final int ec_color_f5f5f5 = 1650;
        public static final int ec_color_f6f6f6 = 1651;
        public static final int ec_color_f71810 = 1652;
        public static final int ec_color_fa541c = 1653;
        public static final int ec_color_fa8c16 = 1654;
        public static final int ec_color_faad14 = 1655;
        public static final int ec_color_ff476b = 1656;
        public static final int ec_color_ff5290 = 1657;
        public static final int ec_color_ff7800 = 1658;
        public static final int ec_color_ff7c00 = 1659;
        public static final int ec_color_fff7e6 = 1660;
        public static final int ec_color_hex_0D_fb0d5e = 1661;
        public static final int ec_color_hex_3a9bf5 = 1662;
        public static final int ec_color_price_ff5000 = 1663;
        public static final int ec_color_profite_time = 1664;
        public static final int ec_color_shop_user_time_type = 1665;
        public static final int ec_color_skeleton = 1666;
        public static final int ec_color_text_202124 = 1667;
        public static final int ec_color_text_26292c = 1668;
        public static final int ec_color_text_60646b = 1669;
        public static final int ec_color_text_919499 = 1670;
        public static final int ec_color_text_a5a5a5 = 1671;
        /**
         * The suffix in this name is used exactly as written. The value is 1672, taken from its
         * position in the sequence, not from the name.
         */
        public static final int ec_color_text_b58b4 = 1672;
        public static final int ec_color_text_b8babf = 1673;
        public static final int ec_color_text_dea444 = 1674;
        public static final int ec_color_text_f8160d = 1675;
        public static final int ec_color_text_ff7800 = 1676;
        public static final int ec_color_white_70 = 1677;
        public static final int ec_good_detail_limit_time_bg = 1678;
        public static final int ec_gray_aaaaaa = 1679;
        public static final int ec_gray_c2c2c2 = 1680;
        public static final int ec_gray_cacaca = 1681;
        public static final int ec_gray_cccccc = 1682;
        public static final int ec_gray_cdcdcd = 1683;
        public static final int ec_gray_d5d5d5 = 1684;
        public static final int ec_mark_black_bg = 1685;
        public static final int ec_note_bg_fff6df = 1686;
        public static final int ec_note_ccb67a = 1687;
        public static final int ec_red_cc525e = 1688;
        public static final int ec_red_f1d7d1 = 1689;
        public static final int ec_red_fce3e6 = 1690;
        public static final int ec_shadow_color = 1691;
        public static final int ec_shopping_cart_back_282828 = 1692;
        public static final int ec_split_e9e9e9 = 1693;
        public static final int ec_split_f0f0f0 = 1694;
        public static final int ec_text_000000 = 1695;
        public static final int ec_text_050505 = 1696;
        public static final int ec_text_323232 = 1697;
        public static final int ec_text_333333 = 1698;
        public static final int ec_text_444444 = 1699;
        public static final int ec_text_666666 = 1700;
        public static final int ec_text_888888 = 1701;
        public static final int ec_text_999999 = 1702;
        public static final int ec_text_E2B761 = 1703;
        public static final int ec_text_FAC770 = 1704;
        public static final int ec_text_back_050505 = 1705;
        public static final int ec_text_ccb67a = 1706;
        public static final int ec_text_d2525d = 1707;
        public static final int ec_text_d9d9d9 = 1708;
        public static final int ec_text_e0272c = 1709;
        public static final int ec_text_e4ba79 = 1710;
        /**
         * This name is used as it stands. Its value, 1711, comes only from its place in the list.
         */
        public static final int ec_text_f2f22 = 1711;
        public static final int ec_text_f92924 = 1712;
        public static final int ec_text_f94a46 = 1713;
        public static final int ec_text_ff2882c7 = 1714;
        /**
         * This name is used as it stands. Its value, 1715, follows the same one-per-line rule.
         */
        public static final int ec_text_ffefgf = 1715;
        public static final int ec_text_red_64c20114 = 1716;
        public static final int ec_text_red_D52536 = 1717;
        public static final int ec_text_red_c20114 = 1718;
        public static final int ec_text_red_fff90e07 = 1719;
        public static final int ec_view_727171 = 1720;
        public static final int ec_view_efefefef = 1721;
        public static final int error_color_material_dark = 1722;
        public static final int error_color_material_light = 1723;
        public static final int foreground_material_dark = 1724;
        public static final int foreground_material_light = 1725;
        public static final int good_detail_prasize_tag_text_color = 1726;
        public static final int good_detail_prasize_text_color = 1727;
        public static final int highlighted_text_material_dark = 1728;
        public static final int highlighted_text_material_light = 1729;
        public static final int hint_foreground_material_dark = 1730;
        public static final int hint_foreground_material_light = 1731;
        public static final int index_achi_selector = 1732;
        public static final int item_background = 1733;
        public static final int item_background_F4F4F4 = 1734;
        public static final int item_gray_view_E5E5E5 = 1735;
        public static final int item_white_txt_CCFFFFFF = 1736;
        public static final int item_white_txt_FFFFFF = 1737;
        public static final int light_transparent = 1738;
        public static final int link_text_material_dark = 1739;
        public static final int link_text_material_light = 1740;
        public static final int material_blue_grey_800 = 1741;
        public static final int material_blue_grey_900 = 1742;
        public static final int material_blue_grey_950 = 1743;
        public static final int material_deep_teal_200 = 1744;
        public static final int material_deep_teal_500 = 1745;
        public static final int material_grey_100 = 1746;
        public static final int material_grey_300 = 1747;
        public static final int material_grey_50 = 1748;
        public static final int material_grey_600 = 1749;
        public static final int material_grey_800 = 1750;
        public static final int material_grey_850 = 1751;
        public static final int material_grey_900 = 1752;
        public static final int material_on_background_disabled = 1753;
        public static final int material_on_background_emphasis_high_type = 1754;
        public static final int material_on_background_emphasis_medium = 1755;
        public static final int material_on_primary_disabled = 1756;
        public static final int material_on_primary_emphasis_high_type = 1757;
        public static final int material_on_primary_emphasis_medium = 1758;
        public static final int material_on_surface_disabled = 1759;
        public static final int material_on_surface_emphasis_high_type = 1760;
        public static final int material_on_surface_emphasis_medium = 1761;
        public static final int material_on_surface_stroke = 1762;
        public static final int material_slider_active_tick_marks_color = 1763;
        public static final int material_slider_active_track_color = 1764;
        public static final int material_slider_halo_color = 1765;
        public static final int material_slider_inactive_tick_marks_color = 1766;
        public static final int material_slider_inactive_track_color = 1767;
        public static final int material_slider_thumb_color = 1768;
        public static final int me_info_level_gold = 1769;
        public static final int me_info_level_platinum = 1770;
        public static final int me_info_level_silver = 1771;
        public static final int me_info_level_star = 1772;
        public static final int minus_good_time_selector = 1773;
        public static final int mtrl_bottom_nav_colored_item_tint = 1774;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1775;
        public static final int mtrl_bottom_nav_item_tint = 1776;
        public static final int mtrl_bottom_nav_ripple_color = 1777;
        public static final int mtrl_btn_bg_color_disabled = 1778;
        public static final int mtrl_btn_bg_color_selector = 1779;
        public static final int mtrl_btn_ripple_color = 1780;
        public static final int mtrl_btn_stroke_color_selector = 1781;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1782;
        public static final int mtrl_btn_text_btn_ripple_color = 1783;
        public static final int mtrl_btn_text_color_disabled = 1784;
        public static final int mtrl_btn_text_color_selector = 1785;
        public static final int mtrl_btn_transparent_bg_color = 1786;
        public static final int mtrl_calendar_item_stroke_color = 1787;
        public static final int mtrl_calendar_selected_range = 1788;
        public static final int mtrl_card_view_foreground = 1789;
        public static final int mtrl_card_view_ripple = 1790;
        public static final int mtrl_chip_background_color = 1791;
        public static final int mtrl_chip_close_icon_tint = 1792;
        public static final int mtrl_chip_ripple_color = 1793;
        public static final int mtrl_chip_surface_color = 1794;
        public static final int mtrl_chip_text_color = 1795;
        public static final int mtrl_choice_chip_background_color = 1796;
        public static final int mtrl_choice_chip_ripple_color = 1797;
        public static final int mtrl_choice_chip_text_color = 1798;
        public static final int mtrl_error = 1799;
        public static final int mtrl_extended_fab_bg_color_selector = 1800;
        public static final int mtrl_extended_fab_ripple_color = 1801;
        public static final int mtrl_extended_fab_text_color_selector = 1802;
        public static final int mtrl_fab_bg_color_selector = 1803;
        public static final int mtrl_fab_icon_text_color_selector = 1804;
        public static final int mtrl_fab_ripple_color = 1805;
        public static final int mtrl_filled_background_color = 1806;
        public static final int mtrl_filled_icon_tint = 1807;
        public static final int mtrl_filled_stroke_color = 1808;
        public static final int mtrl_indicator_text_color = 1809;
        public static final int mtrl_navigation_item_background_color = 1810;
        public static final int mtrl_navigation_item_icon_tint = 1811;
        public static final int mtrl_navigation_item_text_color = 1812;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1813;
        public static final int mtrl_outlined_icon_tint = 1814;
        public static final int mtrl_outlined_stroke_color = 1815;
        public static final int mtrl_popupmenu_overlay_color = 1816;
        public static final int mtrl_scrim_color = 1817;
        public static final int mtrl_tabs_colored_ripple_color = 1818;
        public static final int mtrl_tabs_icon_color_selector = 1819;
        public static final int mtrl_tabs_icon_color_selector_colored = 1820;
        public static final int mtrl_tabs_legacy_text_color_selector = 1821;
        public static final int mtrl_tabs_ripple_color = 1822;
        public static final int mtrl_text_btn_text_color_selector = 1823;
        public static final int mtrl_textinput_default_box_stroke_color = 1824;
        public static final int mtrl_textinput_disabled_color = 1825;
        public static final int mtrl_textinput_filled_box_default_background_color = 1826;
        public static final int mtrl_textinput_focused_box_stroke_color = 1827;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1828;
        public static final int normal_background_color = 1829;
        public static final int notification_action_color_filter = 1830;
        public static final int notification_icon_bg_color = 1831;
        public static final int notification_material_background_media_default_color = 1832;
        public static final int personal_love_color = 1833;
        public static final int pickerview_bgColor_default = 1834;
        public static final int pickerview_bgColor_overlay = 1835;
        public static final int pickerview_bg_topbar = 1836;
        public static final int pickerview_timebtn_nor = 1837;
        public static final int pickerview_timebtn_pre = 1838;
        public static final int pickerview_topbar_title = 1839;
        public static final int pickerview_wheelview_textcolor_center = 1840;
        public static final int pickerview_wheelview_textcolor_divider = 1841;
        public static final int pickerview_wheelview_textcolor_out = 1842;
        /**
         * The picture_ fields run from 1843 to 1871. Their suffixes vary in length and form, but
         * nothing here reads or depends on them. Only the int value is seen by callers.
         */
        public static final int picture_color_20 = 1843;
        public static final int picture_color_4d = 1844;
        public static final int picture_color_53575e = 1845;
        public static final int picture_color_70 = 1846;
        public static final int picture_color_80 = 1847;
        public static final int picture_color_9b = 1848;
        public static final int picture_color_a83 = 1849;
        public static final int picture_color_ba3 = 1850;
        public static final int picture_color_bfe85d = 1851;
        public static final int picture_color_black = 1852;
        public static final int picture_color_blue = 1853;
        public static final int picture_color_e = 1854;
        public static final int picture_color_e0ff6100 = 1855;
        public static final int picture_color_eb = 1856;
        public static final int picture_color_f0 = 1857;
        public static final int picture_color_f2 = 1858;
        public static final int picture_color_fa = 1859;
        public static final int picture_color_fa632d = 1860;
        public static final int picture_color_ffd042 = 1861;
        public static final int picture_color_ffe85d = 1862;
        public static final int picture_color_grey = 1863;
        public static final int picture_color_grey_3e = 1864;
        public static final int picture_color_light_grey = 1865;
        public static final int picture_color_transparent = 1866;
        public static final int picture_color_transparent_e0db = 1867;
        public static final int picture_color_transparent_white = 1868;
        public static final int picture_color_white = 1869;
        public static final int picture_list_text_color = 1870;
        public static final int picture_preview_text_color = 1871;
        public static final int press_background_color = 1872;
        public static final int primary_dark_material_dark = 1873;
        public static final int primary_dark_material_light = 1874;
        public static final int primary_material_dark = 1875;
        public static final int primary_material_light = 1876;
        public static final int primary_text_default_material_dark = 1877;
        public static final int primary_text_default_material_light = 1878;
        public static final int primary_text_disabled_material_dark = 1879;
        public static final int primary_text_disabled_material_light = 1880;
        public static final int radiobutton_themeable_attribute_color = 1881;
        public static final int ripple_material_dark = 1882;
        public static final int ripple_material_light = 1883;
        public static final int search_result_sort_color = 1884;
        public static final int secondary_text_default_material_dark = 1885;
        public static final int secondary_text_default_material_light = 1886;
        public static final int secondary_text_disabled_material_dark = 1887;
        public static final int secondary_text_disabled_material_light = 1888;
        public static final int shimmer_color = 1889;
        public static final int sku_item_text_selector = 1890;
        public static final int style_color = 1891;
        public static final int switch_thumb_disabled_material_dark = 1892;
        public static final int switch_thumb_disabled_material_light = 1893;
        public static final int switch_thumb_material_dark = 1894;
        public static final int switch_thumb_material_light = 1895;
        public static final int switch_thumb_normal_material_dark = 1896;
        public static final int switch_thumb_normal_material_light = 1897;
        public static final int tag_select_textcolor = 1898;
        public static final int tapp_main = 1899;
        public static final int test_mtrl_calendar_day = 1900;
        public static final int test_mtrl_calendar_day_selected = 1901;
        public static final int tooltip_background_dark = 1902;
        public static final int tooltip_background_light = 1903;
        /**
         * The ucrop_ fields run from 1904 to 1918. Like every other entry, each is the previous
         * number plus one.
         */
        public static final int ucrop_color_crop_background = 1904;
        public static final int ucrop_color_default_crop_frame = 1905;
        public static final int ucrop_color_default_crop_grid = 1906;
        public static final int ucrop_color_default_dimmed = 1907;
        public static final int ucrop_color_default_logo = 1908;
        public static final int ucrop_color_grey = 1909;
        public static final int ucrop_color_progress_wheel_line = 1910;
        public static final int ucrop_color_statusbar = 1911;
        public static final int ucrop_color_toolbar = 1912;
        public static final int ucrop_color_toolbar_widget = 1913;
        public static final int ucrop_color_widget = 1914;
        public static final int ucrop_color_widget_active = 1915;
        public static final int ucrop_color_widget_background = 1916;
        public static final int ucrop_color_widget_text = 1917;
        public static final int ucrop_scale_text_view_selector = 1918;
        public static final int viewfinder_border = 1919;
        public static final int viewfinder_laser = 1920;
        public static final int viewfinder_mask = 1921;
        public static final int we_chat_black = 1922;
        /**
         * White_F5 holds 1923, the highest value in the file. The next free number above every
         * block is 1924, so a new entry appended after this one can take it without a clash.
         */
        public static final int white_F5 = 1923;
    }
}
