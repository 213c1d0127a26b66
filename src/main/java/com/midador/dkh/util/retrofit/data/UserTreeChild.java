package com.midador.dkh.util.retrofit.data;

/**
 * Leaf node of the loan-material tree; pid refers to its parent's id.
 */
public class UserTreeChild {
    public String id;  // id
    public String extra;  // 描述
    public String loanValue;  // 申请资料表单
    public String name;  // 名称
    public String pid;  // 父节点
    public String status;  // 审核状态
}
