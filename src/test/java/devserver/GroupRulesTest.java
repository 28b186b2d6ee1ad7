/*
 * Checks how GroupRoutes.state reads a group at a given moment, using the group's end time, its
 * member list and the purchase's group size. team builds a group that ends at 1000 with the given
 * number of empty members, and BUY asks for two. The result carries a status code, the members
 * still missing and the time left.
 */
package devserver;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

/**
 * A group's state as the server stand-in keeps it: gathering, full, or out of time.
 */
public class GroupRulesTest {
    private static final JSONObject BUY = JSON.parseObject("{\"group_num\":2}");

    private static JSONObject team(int members) {
        JSONObject t = JSON.parseObject("{\"ends_at\":1000,\"members\":[]}");
        for (int i = 0; i < members; i++) {
            t.getJSONArray("members").add(new JSONObject());
        }
        return t;
    }

    @Test
    public void aGroupGathersUntilItIsFull() {
        JSONObject s = GroupRoutes.state(team(1), BUY, 400);
        assertEquals(1, s.getIntValue("status"));
        assertEquals(1, s.getIntValue("differ_num"));
        // The time left is the end minus the moment: 1000 - 400 = 600.
        assertEquals(600, s.getLongValue("differ_time"));
        assertEquals(3, GroupRoutes.state(team(2), BUY, 400).getIntValue("status"));
    }

    @Test
    public void aGroupNotFullInTimeFails() {
        // At 1000 the end has been reached with one member of two, so status 2.
        assertEquals(2, GroupRoutes.state(team(1), BUY, 1000).getIntValue("status"));
        // Once the group is full it reads as 3, even at 2000, well past its end.
        assertEquals(3, GroupRoutes.state(team(2), BUY, 2000).getIntValue("status"));
    }
}
