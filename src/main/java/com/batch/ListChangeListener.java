package com.batch;

import androidx.annotation.Nullable;

/**
 * Receives list changes as position and count ranges; BatchingListUpdateCallback merges adjacent
 * ones before forwarding.
 */
public interface ListChangeListener {

    /** @param position 开始移动的位置。
     * @param toPosition 移动到的位置。*/
    void onMoved(int position, int toPosition);

    /** @param position 更改后的开始位置。
     * @param count 更改的数量。
     * @param payload 更改附带的负载。*/
    void onChanged(int position, int count, @Nullable Object payload);

    /**@param position 插入第一个对象的位置。
     * @param count 插入的数目。  */
    void onInserted(int position, int count);

    /** @param position 删除第一个对象的位置。
     * @param count 删除的数目。 */
    void onRemoved(int position, int count);
}
