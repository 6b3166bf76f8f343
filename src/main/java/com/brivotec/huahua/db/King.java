/*
 * Carries no dynasty, because SQLdm's query filters on that column and never selects it.
 */
package com.brivotec.huahua.db;

/**
 * One ruler: a row of SQLdm's table.
 */
public class King {
    public String name;
    public String imgurl;
    public String info1;
}
