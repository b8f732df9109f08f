/*
 * Stand-in for the platform framework's page: pageNum counts from 1, pageData holds that page's rows.
 */
package com.tormeria.framework.common;

import lombok.Data;

@Data
public class PageResult<T> {
    private Integer pageNum;
    private Integer pageSize;
    private Long total;
    private Integer pages;
    private T pageData;
}
