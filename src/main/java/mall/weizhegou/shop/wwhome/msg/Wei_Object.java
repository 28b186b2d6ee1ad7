/*
 * Task data: time, type, finish flag, id, and random-range bounds stored as strings.
 */
package mall.weizhegou.shop.wwhome.msg;

public class Wei_Object {
    /*获取时间*/
    public int time;

    public int task_type;
    //是否为任务收取
    public boolean taskfinsh;
    //随机数范围最大值
    public String max;
    /*随机数范围最小值*/
    public String mix;
    /*任务id*/
    public String task_id;
}
