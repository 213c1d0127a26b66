package com.midador.dkh.util.retrofit.data;

import java.util.List;

/**
 * Request body of the loan information step: the chosen city and one chosen child of each material
 * group.
 */
public class UserInfoAuthRequest {
    private String city;  // 所在城市
    private List<UserTreeChild> children;  // 选中的资料项

    /**
     * The list is kept as given, not copied, so later changes to it show in the body.
     */
    public UserInfoAuthRequest(String city, List<UserTreeChild> children) {
        this.city = city;
        this.children = children;
    }
}
