<?xml version="1.0" encoding="UTF-8"?>
<tileset name="items" tilewidth="64" tileheight="64" tilecount="19" columns="8">
 <image source="gfx/sprites/level_items.png" width="512" height="192"/>
 <tile id="0"><properties><property name="type" value="player"/><property name="class" value="player"/></properties></tile>
 <tile id="1"><properties><property name="type" value="item"/><property name="class" value="key"/><property name="id" value="1"/></properties></tile>
 <tile id="2"><properties><property name="type" value="item"/><property name="class" value="key"/><property name="id" value="2"/></properties></tile>
 <tile id="3"><properties><property name="type" value="item"/><property name="class" value="door"/><property name="id" value="1"/></properties></tile>
 <tile id="4"><properties><property name="type" value="item"/><property name="class" value="door"/><property name="id" value="2"/></properties></tile>
 <tile id="5"><properties><property name="type" value="item"/><property name="class" value="diamond"/></properties></tile>
 <tile id="6"><properties><property name="type" value="item"/><property name="class" value="coin"/></properties></tile>
 <tile id="7"><properties><property name="type" value="item"/><property name="class" value="teleport"/><property name="custom" value="id"/></properties></tile>
 <tile id="8"><properties><property name="type" value="item"/><property name="class" value="switch"/><property name="state" value="off"/><property name="custom" value="id"/></properties></tile>
 <tile id="9"><properties><property name="type" value="item"/><property name="class" value="switch"/><property name="state" value="on"/><property name="custom" value="id"/></properties></tile>
 <tile id="10"><properties><property name="type" value="item"/><property name="class" value="switchdoor"/><property name="state" value="closed"/><property name="custom" value="id"/></properties></tile>
 <tile id="11"><properties><property name="type" value="item"/><property name="class" value="switchdoor"/><property name="state" value="opened"/><property name="custom" value="id"/></properties></tile>
 <tile id="12"><properties><property name="type" value="item"/><property name="class" value="exit"/></properties></tile>
 <tile id="13"><properties><property name="type" value="trap"/><property name="class" value="arrowspawner"/><property name="direction" value="left"/></properties></tile>
 <tile id="14"><properties><property name="type" value="trap"/><property name="class" value="arrowspawner"/><property name="direction" value="right"/></properties></tile>
 <tile id="15"><properties><property name="type" value="trap"/><property name="class" value="pikes"/><property name="custom" value="time"/></properties></tile>
 <tile id="16"><properties><property name="type" value="enemy"/><property name="class" value="ghost"/><property name="custom" value="algorithm"/></properties></tile>
 <tile id="17"><properties><property name="type" value="enemy"/><property name="class" value="bat"/><property name="custom" value="algorithm"/></properties></tile>
 <tile id="18"><properties><property name="type" value="enemy"/><property name="class" value="skeleton"/><property name="custom" value="algorithm"/></properties></tile>
</tileset>
