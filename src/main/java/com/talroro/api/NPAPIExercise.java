package com.talroro.api;

import com.talroro.basestore.NPAPIBaseStore;
import com.talroro.reflector.NPAsyncReflector;
import com.talroro.reflector.NPOnClientCallback;
import com.valnelio.service.Exercise.NPComputerExerciseAndComputerStudentAnswer;
import com.valnelio.service.Exercise.NPExerciseAndStudentAnswer;
import com.valnelio.service.Exercise.NPMarkStuScore;

import java.util.List;

/**
* 答题相关接口
*/
public class NPAPIExercise  extends  NPAPIBaseStore{
   // 共享实例
   private static NPAPIExercise _instance = null;

   private NPAPIExercise() {
   }

   /**
    * 共享实例
    * @return 共享实例
    */
   public static NPAPIExercise sharedInstance() { // 在第一次创建这个类的时候掉用这个方法创建掉类的实例
       if (_instance == null) { // 如果实例为空创建实例，第一次之后都会判断实例不为空，就不会在创建新的实例。
           _instance = new NPAPIExercise();
       }
       return _instance;
   }

   /** 根据 课程ID、作课ID和题目ID 返回该题目和该用户的答题状态
    * 
    * @param courseId 课程ID
    * @param hteId 作课ID
    * @param ExerciseId 题目ID
    * @param callback 回掉函数
    */
   public void getNPExerciseByExerciseId(long courseId, long hteId, long ExerciseId, NPOnClientCallback<NPExerciseAndStudentAnswer> callback){
	   NPAsyncReflector.executeVerifyToken(exerciseStore(), callback, "GetNPExerciseByExerciseId", courseId, hteId, ExerciseId, token());
   }
	
   /**
    * 根据 课程ID、作课ID和题目ID 返回该电脑题目和该用户的答题状态
    * 
    * @param courseId   课程ID
    * @param hteId      作课ID
    * @param ExerciseId 题目ID
    * @param callback 回掉函数
    */
   public void getNPComputerExerciseByExerciseId(long courseId, long hteId, long ExerciseId, NPOnClientCallback<NPComputerExerciseAndComputerStudentAnswer> callback){
	   NPAsyncReflector.executeVerifyToken(exerciseStore(), callback, "GetNPComputerExerciseByExerciseId", courseId, hteId, ExerciseId, token());
   }
	
   /**
    * 批改学生答题的分数
    * 
    * @param studentanswerId 学生作答ID
    * @param score 分数
    * @param teaComment 老师对学生的评价
    * @param isShare 分享到资料库
    * @param callback 回掉函数
    */
   public void markStudentScore(long studentanswerId,double score,String teaComment,boolean isShare,NPOnClientCallback<Boolean> callback){
	   NPAsyncReflector.executeVerifyToken(exerciseStore(), callback, "MarkStudentScore", studentanswerId,score,teaComment,isShare ,token());
   }
   
   /**
    * 电脑作业老师批改学生答题的分数
    * @param studentAnswerId 学生作答ID
    * @param socreList 分数列表
    * @param teaComment 老师对学生的评价
    * @param isShare 分享到资料库
    * @param callback 回掉函数
    */
   public void markStudentScoreComputer(long studentAnswerId,List<NPMarkStuScore> socreList,String teaComment,boolean isShare,NPOnClientCallback<Boolean> callback){
	   NPAsyncReflector.executeVerifyToken(exerciseStore(), callback, "MarkStudentScoreComputer", studentAnswerId,socreList,teaComment,isShare ,token());
   }
   
}
