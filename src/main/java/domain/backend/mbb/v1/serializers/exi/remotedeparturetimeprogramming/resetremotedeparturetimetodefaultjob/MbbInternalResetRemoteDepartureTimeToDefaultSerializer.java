/*
 * Serializes the internal reset-departure-time-to-default wrapper by passing its single required
 * reset request to ResetRemoteDepartureTimeToDefaultSerializer. No wrapper element is emitted, so
 * the request element is written in the caller's position under the caller's name. A missing
 * request raises SerializerException before any output is produced.
 */
package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.MbbInternalResetRemoteDepartureTimeToDefault;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
	 * Serializes a MbbInternalResetRemoteDepartureTimeToDefault model to EXI.
	 */ 
	public class MbbInternalResetRemoteDepartureTimeToDefaultSerializer implements IModelSerializer {

		private MbbInternalResetRemoteDepartureTimeToDefault model = null;



		@Override
		public Object serialize(SerializationContext serializationContext) throws SerializerException 
		{
			ExiSerializationContext context = (ExiSerializationContext) serializationContext;
			  model = (MbbInternalResetRemoteDepartureTimeToDefault) context.model;
			  String currentNamespace = "http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob";
			  String currentNamespacePrefix = "resetRemoteDepartureTimeToDefaultJob";
			  // The child context takes the caller's writer and name, and the name is never
			  // changed before delegation, so the inner element uses context.name.
			  ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "resetRemoteDepartureTimeToDefaultJob",  "http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob", context.name);
			 
			    // serialize resetRemoteDepartureTimeToDefault property
			    if (model.hasResetRemoteDepartureTimeToDefault())
			    {
			        IModelSerializer srlzr = new ResetRemoteDepartureTimeToDefaultSerializer(); 
			        nextContext.model = model.getResetRemoteDepartureTimeToDefault();
			         
			        srlzr.serialize(nextContext); 
			    } 
			    else 
			    {
			      throw new SerializerException("Missing required Element resetRemoteDepartureTimeToDefault");
			      
			    } 
  
  // All writing happens in the delegate, so there are no I/O catches here, and null is always
  // returned.
  return null;
  }

	}
