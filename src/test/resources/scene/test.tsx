<?xml version="1.0" encoding="UTF-8"?>
<tileset name="test" tilewidth="2" tileheight="2">
 <image source="test.png" width="4" height="4"/>
 <tile id="1"><properties><property name="wall" value="block"/></properties></tile>
 <tile id="2"/>
</tileset>
