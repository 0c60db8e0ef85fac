/*
 * Maps each agreement or rules page to a relative path that selects the page with a name query
 * parameter. getUrl returns that path, which has no scheme or host. The cached EnumEntries list
 * gives the constants in declaration order.
 */
package com.jalvovik.core.widget;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AgreementUrl {

    SERVICE("sp/index.html?name=service2"),//服务协议
    PRIVACY("sp/index.html?name=privacy2"),//隐私政策
    DEACTIVATION_RULE("sp/index.html?name=deactivationRule"),//注销规则
    COMMUNITY_RULE("sp/index.html?name=communityRule"),//论坛规则
    AGENCY("sp/index.html?name=agency2"),//代理协议
    MEMBER("sp/index.html?name=member2"),//会员协议
    INVITATION("sp/index.html?name=invitation"),//好友邀请排行榜活动规则
    CHECK_IN("sp/index.html?name=checkIn"),//签到任务活动规则
    RED_ENVELOPE("sp/index.html?name=redenvelope2"),//红包雨规则
    ROAST_RULE("sp/index.html?name=roastRule"),//「你吐槽我开心」规则
    VIP_RULE("index.html?name=vipRules"),//VIP规则
    SVIP_RULE("sp/index.html?name=SvipRules"),//SVIP规则
    SENSITIVE("sp/index.html?name=privacy2");//敏感权限说明

    private static final EnumEntries<AgreementUrl> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String url;

    /**
     * Each constant supplies its path once, and the final field keeps that path fixed for the life
     * of the constant.
     */
    AgreementUrl(@NotNull String url) {
        this.url = url;
    }

    @NotNull
    public final String getUrl() {
        return url;
    }

    @NotNull
    public static EnumEntries<AgreementUrl> getEntries() {
        return $ENTRIES;
    }
}
