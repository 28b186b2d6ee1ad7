/*
 * Integer message codes in two constant groups, so both ends of the socket agree on numeric types.
 * MSG_TO values go into a frame's msg_type field. WwSocketListener sends MSG_TO_CENTER_CREATE once
 * on connect and MSG_TYPE_HEART as its repeating heartbeat. BE_MSG_TYPE holds a separate, lower
 * range of codes.
 */
package mall.weizhegou.shop.wwhome.msg;

/**
 * Holds no state of its own; only the static nested classes carry values. Every value is distinct
 * within its group, but the values are not declared in numeric order (550 comes after 650), so
 * check the whole group before adding a code.
 */
public class MsgWwCode {
    //消息类型
    public static class MSG_TO{
        //系统消息
        public static final int MSG_TYPE_SYSTEM=10000;
        //心跳
        public static final int MSG_TYPE_HEART=10001;
        //正常消息类型
        public static final int MSG_TYPE_NORMAL=21000;
        //评论类消息
        public static final int MSG_TYPE_NEW_COMMENTS=21200;
        //点赞消息
        public static final int MSG_TYPE_LIKE_MARK=21300;
        //树木成熟消息
        public static final int MSG_TYPE_TREE_MATURE=21500;

        //登录成功消息
        public static final int MSG_TO_SUCCESS_MESSAGE=20001;
        //消息列表页面
        public static final int MSG_TO_MORE_MESSAGE = 20002;
        //消息列表页面
        public static final int MSG_TO_CENTER_CREATE = 20000;


        //点击中客服按钮
        public static final int MSG_TO_CLICK_SERVICE=1020;
        //继续客服聊天成功
        public static final int MSG_TO_CONTINUE_SUCCESS=2005;
        //关闭聊天窗口
        public static final int MSG_TO_CLOSE_SESSION = 2999;
        //继续评价消息
        public static final int MSG_EMAIL_REMARK=24000;

        //客服会话更新
        public static final int MSG_REPLAY_OVER = 10099;


    }

    //let 消息
    public static class BE_MSG_TYPE{
        //获取到水滴通知
        public static final int  BE_TYPE_GET_WATER_NUM=100;
        //获得水滴更新数据
        public static final int  BE_TYPE_TOTAL_WATER_NUM=200;
        //水滴状态变换
        public static final int  BE_TYPE_WATER_STATUS=300;
        //获得等级
        public static final int  BE_TYPE_LEVEL_NUM=400;
        //信息的状态变换
        public static final int  BE_TYPE_MSG_STATUS=500;
        //交友求关注
        public static final int  BE_TYPE_FRIEND_STATUS=600;
        //成熟状态
        public static final int  BE_TYPE_TREE_MATURE=650;
        //获得评论数量
        public static final int  BE_TYPE_COMMENTS_NUM=550;
        //经验值变化
        public static final int  BE_TYPE_EXPERIENCE_NUM=700;
        //显示弹窗
        public static final int BE_TYPE_SHOW_WINDOW = 999;
    }

}
