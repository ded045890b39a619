/*
 * Parameterless request for the list of product types; only getApi's path defines it.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 获取对产品分类接口
 */
public final class ProductCategoryListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/magicbox/common/getMagicProductTypeList";
    }

}
