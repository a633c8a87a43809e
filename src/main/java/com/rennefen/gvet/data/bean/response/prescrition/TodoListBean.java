package com.rennefen.gvet.data.bean.response.prescrition;

import java.io.Serializable;
import java.util.List;

public class TodoListBean {
    /**
     * Stays null until setTodoListBeanDTOS is called; the getter returns this same list.
     */
    private List<TodoListBeanDTO> todoListBeanDTOS;

    public List<TodoListBeanDTO> getTodoListBeanDTOS() {
        return todoListBeanDTOS;
    }

    public void setTodoListBeanDTOS(List<TodoListBeanDTO> todoListBeanDTOS) {
        this.todoListBeanDTOS = todoListBeanDTOS;
    }

    /**
     * Only this nested class implements Serializable; its two ints default to 0.
     */
    public static class TodoListBeanDTO implements Serializable {

        private int count;
        private int matter_type;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getMatter_type() {
            return matter_type;
        }

        public void setMatter_type(int matter_type) {
            this.matter_type = matter_type;
        }
    }
}
