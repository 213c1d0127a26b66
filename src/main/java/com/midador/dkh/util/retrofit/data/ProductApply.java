/*
 * Request body for a product application; Gson sends the private productId under that key.
 */
package com.midador.dkh.util.retrofit.data;

public class ProductApply {
    private int productId;

    public ProductApply(int productId) {
        this.productId = productId;
    }
}
