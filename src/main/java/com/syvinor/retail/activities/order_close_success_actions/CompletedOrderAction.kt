/*
 * One selectable post-order action: a numeric id plus its display text.
 */
package com.syvinor.retail.activities.order_close_success_actions

data class CompletedOrderAction(
    val actionId: Int,
    val action: String,
)
