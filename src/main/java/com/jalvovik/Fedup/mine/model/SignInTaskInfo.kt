package com.jalvovik.Fedup.mine.model

/**
 * @param name 彩蛋：金币 / 10分钟
 *  icon 彩蛋图标   describe 彩蛋描述 url_type链接类型  task_id 任务ID
 *  count_num 计数总共  compolete_num计数完成
 *  type 任务类型  is_complete任务完成
 */
data class SignInTaskInfo(var name:String,
                          var count_num : Int,
                          var compolete_num : Int,
                          var is_complete:Boolean,
                          var icon :String,
                          var describe :String,
                          var url_type :Int,
                          var task_id : Int,
                          var integral : Int,
                          var type : Int
)
