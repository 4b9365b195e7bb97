package com.melrolin.members;

import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;
import kotlin.reflect.KClass;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

import java.util.ArrayList;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class NonStaticMembersKt {
   /**
    * Keeps a member only when its getDescriptor().getExtensionReceiverParameter() is null and it is a KProperty1; order follows the source
    * collection.
    */
   @NotNull
   public static final ArrayList listNonStaticMembers(@NotNull KClass receiver) {
      kotlin.reflect.jvm.internal.KClassImpl.Data data = ((kotlin.reflect.jvm.internal.KClassImpl<?>) receiver).getData().getValue();

      Object members =  data.getAllNonStaticMembers();
      Iterable collection = (Collection) members;

      // Keeps the members without an extension receiver that are KProperty1 instances
      ArrayList list = new ArrayList();
      for (Object member : collection) {
         Object candidate;
         Object value = candidate = member;
         // Every member must be a KCallableImpl, or this cast throws ClassCastException.
         kotlin.reflect.jvm.internal.KCallableImpl aqa = (kotlin.reflect.jvm.internal.KCallableImpl) candidate;
         ReceiverParameterDescriptor a6a = aqa.getDescriptor().getExtensionReceiverParameter();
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
