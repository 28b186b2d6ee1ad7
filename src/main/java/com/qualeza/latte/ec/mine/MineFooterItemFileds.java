package com.qualeza.latte.ec.mine;

/**
 * Keys for the fields of footer items on the mine page.
 */
public enum  MineFooterItemFileds {
    /**选中状态**/
    SELECTED,
    /**审核状态**/
    AUDIT,
    /**标记底部**/
    FOOTER,
}
