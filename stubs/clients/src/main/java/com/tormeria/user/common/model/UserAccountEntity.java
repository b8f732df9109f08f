/*
 * Stand-in for the user service's user account.
 */
package com.tormeria.user.common.model;

import lombok.Data;

@Data
public class UserAccountEntity {
    private Long id;
    private String mobileNumber;
}
