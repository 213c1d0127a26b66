/*
 * Reply to the loan-material tree query; data holds the top-level nodes, each with its own child
 * list.
 */
package com.midador.dkh.util.retrofit.data;

import java.util.List;

public class UserTreeModel {
    public int code;
    public String message;
    public List<UserTreePara> data;
}
