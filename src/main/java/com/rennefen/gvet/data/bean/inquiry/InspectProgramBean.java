/*
 * Holds a named inspection program together with its list of options, each option a code, a name
 * and a selection flag. The options class is a static nested class, so a reflective mapper can
 * create options without an enclosing InspectProgramBean. The list is stored as passed to the
 * setter and is null until one is set.
 */
package com.rennefen.gvet.data.bean.inquiry;

import java.util.List;

public class InspectProgramBean {

    private String program_name;
    /**
     * Each element is a ProgramNameOptionsDTO, and the outer program_name is a separate field from
     * each option's own program_name.
     */
    private List<ProgramNameOptionsDTO> program_name_options;

    public String getProgram_name() {
        return program_name;
    }

    public List<ProgramNameOptionsDTO> getProgram_name_options() {
        return program_name_options;
    }

    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }

    public void setProgram_name_options(List<ProgramNameOptionsDTO> program_name_options) {
        this.program_name_options = program_name_options;
    }

    public static class ProgramNameOptionsDTO {
        private String program_code;
        private String program_name;
        /**
         * selectFlag is a primitive boolean, so every option starts unselected, and its accessor
         * isSelectFlag yields the property name selectFlag, in camelCase, unlike the other fields.
         */
        private boolean selectFlag;


        public String getProgram_code() {
            return program_code;
        }

        public String getProgram_name() {
            return program_name;
        }

        public boolean isSelectFlag() {
            return selectFlag;
        }

        public void setProgram_code(String program_code) {
            this.program_code = program_code;
        }

        public void setProgram_name(String program_name) {
            this.program_name = program_name;
        }

        public void setSelectFlag(boolean selectFlag) {
            this.selectFlag = selectFlag;
        }
    }
}
