/*
 * Serialization service that ARouter finds through the route path on the class, so it can turn
 * withObject extras to JSON and back. Each method passes straight to the matching fastjson JSON
 * call and keeps no state.
 */
package com.qualeza.latte.ec.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * 序列化
 */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService
{

    /**
     * json string 转换为对象
     *
     * @param text
     * @param clazz
     */
    @Override
    public <T> T json2Object(String text, Class<T> clazz)
    {
        return  JSON.parseObject(text,clazz);
    }

    /**
     * 对象转换为json  string
     *
     * @param instance
     */
    @Override
    public String object2Json(Object instance)
    {
        return  JSON.toJSONString(instance);
    }

    /**
     * 转换为Object
     *
     * @param input
     * @param clazz
     */
    @Override
    public <T> T parseObject(String input, Type clazz)
    {
        // Takes a reflect Type rather than a Class, so generic types such as a parameterized list
        // can be parsed.
        return JSON.parseObject(input,clazz);

    }

    @Override
    public  void init(Context context){

    }
}
