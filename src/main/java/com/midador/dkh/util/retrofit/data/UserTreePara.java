package com.midador.dkh.util.retrofit.data;

import java.util.List;

/**
 * Top-level tree node; child may be null when there are no children.
 */
public class UserTreePara {
    public String id;  // id
    public String extra;  // 描述
    public String name;  // 名称
    public String pid;  // 父节点
    public String status;  // 审核状态
    public List<UserTreeChild> child;  // 子节点列表
}
