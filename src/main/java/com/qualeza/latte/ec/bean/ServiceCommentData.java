/*
 * Holds a score (default 0), tag texts, a solve status (default -1) and sets of tag and question
 * positions.
 */
package com.qualeza.latte.ec.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class ServiceCommentData implements Serializable{

    public int score =0;
    public List<String> tagList;
    public int solve_status = -1;

    public Set<Integer> tagSetPosition;
    public Set<Integer> questionSetPosition;
}
