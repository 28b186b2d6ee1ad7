/*
 * Runs the tree game's rules in WhomeRoutes directly on JSON objects, with no app involved. GAME
 * holds a single tree whose id matches the garden's "tree" field, and USER is the one who waters.
 * garden builds the state that water changes in place and that the asserts then read. button is
 * checked on its own, against the lists of tasks that are done and tasks that have been received.
 */
package devserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

/**
 * The tree game's rules as the server stand-in keeps them: watering's cost and growth, the
 * stages, ripening into a harvest.
 */
public class WhomeRulesTest {
    private static final JSONObject GAME = JSON.parseObject(
            "{\"trees\":[{\"id\":\"1\",\"title\":\"脐橙\",\"thumb\":\"t\",\"description_day\":\"30\"}]}");
    private static final JSONObject USER = JSON.parseObject("{\"user_id\":1,\"nickname\":\"a\",\"avatar\":\"b\"}");

    /**
     * The garden starts with zero experience and empty harvest and feed lists, so each assert
     * counts only what a single call adds.
     */
    private static JSONObject garden(int growth, int kettle) {
        return JSON.parseObject("{\"tree\":\"1\",\"growth\":" + growth + ",\"kettle\":" + kettle
                + ",\"experience\":0,\"harvests\":[],\"feed\":[]}");
    }

    @Test
    public void stagesFollowGrowth() {
        // Only these four growth points are pinned: 0, 30, 60 and 90 give stages 10, 20, 30 and
        // 40.
        assertEquals(10, WhomeRoutes.stage(0));
        assertEquals(20, WhomeRoutes.stage(30));
        assertEquals(30, WhomeRoutes.stage(60));
        assertEquals(40, WhomeRoutes.stage(90));
    }

    @Test
    public void wateringTakesKettleWaterAndGivesGrowth() {
        JSONObject g = garden(0, 25);
        // The same object goes in twice, so every change the call makes lands on the g that the
        // asserts read.
        WhomeRoutes.water(GAME, g, g, USER);
        // One watering costs 10g: the kettle goes from 25 to 15, while growth and experience each
        // go from 0 to 10, and a single feed entry with one item is added.
        assertEquals(15, g.getIntValue("kettle"));
        assertEquals(10, g.getIntValue("growth"));
        assertEquals(10, g.getIntValue("experience"));
        assertEquals(1, g.getJSONArray("feed").getJSONObject(0).getJSONArray("items").size());
    }

    @Test(expected = ShopServer.Fail.class)
    public void anEmptyKettleCannotWater() {
        // With 5g in the kettle, less than the 10g one watering costs, the call throws
        // ShopServer.Fail.
        WhomeRoutes.water(GAME, garden(0, 5), garden(0, 5), USER);
    }

    @Test
    public void aRipeTreeBecomesAHarvestAndLeavesTheGardenEmpty() {
        // Growth 90 plus one watering's 10 ripens the tree, and 10g is exactly enough water.
        JSONObject g = garden(90, 10);
        JSONArray msgs = WhomeRoutes.water(GAME, g, g, USER).getJSONArray("msg");
        assertFalse(g.containsKey("tree"));
        assertEquals("脐橙", g.getJSONArray("harvests").getJSONObject(0).getString("title"));
        // The ripening message comes last in the list the call returns.
        JSONObject ripe = msgs.getJSONObject(msgs.size() - 1);
        assertEquals(999, ripe.getIntValue("be_type"));
        assertEquals(50, ripe.getJSONObject("be_extra").getIntValue("level"));
    }

    @Test
    public void aTaskRewardIsTakenOnceItIsDone() {
        JSONObject task = JSON.parseObject("{\"task_type\":5,\"go_name\":\"去下单\"}");
        JSONObject g = JSON.parseObject("{\"done\":[],\"received\":[]}");
        // button_type is 0 while the task is not done, and 1 once it is done but not yet received;
        // after it is received, the name shows it as taken.
        assertEquals(0, WhomeRoutes.button(task, g).getIntValue("button_type"));
        g.getJSONArray("done").add(5);
        assertEquals(1, WhomeRoutes.button(task, g).getIntValue("button_type"));
        g.getJSONArray("received").add(5);
        assertTrue(WhomeRoutes.button(task, g).getString("button_name").contains("已领取"));
    }
}
