/*
 * Declares a call that yields talent data wrapped in BaseModel, delivered through an RxJava
 * Flowable.
 */
package community.api;

import com.jalvovik.Fedup.community.model.TalentData;
import com.jalvovik.core.model.BaseModel;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Flowable;

public interface TalentApi {
    /**
     * 获取达人数据
     */
    @NotNull
    Flowable<BaseModel<TalentData>> getTalent();
}
