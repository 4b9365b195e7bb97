package com.melrolin.members;

import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;
import kotlin.reflect.KClass;
import com.t6v.A6a;

import java.util.ArrayList;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class NonStaticMembersKt {
   /**
    * Keeps a member only when its UUF().LwL() is null and it is a WeQ; order follows the source
    * collection.
    */
   @NotNull
   public static final ArrayList listNonStaticMembers(@NotNull KClass receiver) {
      kotlin.reflect.jvm.internal.bk7.zf3 data = (kotlin.reflect.jvm.internal.bk7.zf3) ((kotlin.reflect.jvm.internal.bk7) receiver).h3s.invoke();

      KProperty<Object> prop = kotlin.reflect.jvm.internal.bk7.zf3.WeQ_2[14];
      Object members =  data.NoZ_2.invoke();
      Iterable collection = (Collection) members;

      // Keeps the members without an extension receiver that are WeQ instances
      ArrayList list = new ArrayList();
      for (Object member : collection) {
         Object candidate;
         Object value = candidate = member;
         // Every member must be an AQA, or this cast throws ClassCastException.
         kotlin.reflect.jvm.internal.AQA aqa = (kotlin.reflect.jvm.internal.AQA) candidate;
         A6a a6a = aqa.UUF().LwL();
         int flag = 0;
         // XOR with 1 inverts the null test, so this holds only when a6a is null.
         if (((a6a != null ? 1 : 0) ^ 1) != 0 && aqa instanceof KProperty1) {
            flag = 1;
         }
         if (flag != 0) {
            list.add(value);
         }
      }
      return list;
   }
}
