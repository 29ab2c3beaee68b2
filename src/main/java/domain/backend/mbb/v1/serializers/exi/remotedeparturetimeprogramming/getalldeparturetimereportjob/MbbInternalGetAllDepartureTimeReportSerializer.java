/*
 * Serializes the internal get-all-departure-time wrapper by passing its single required report to
 * GetAllDepartureTimeReportSerializer. It writes no element of its own, so the report element
 * appears exactly where the caller asked, under the caller's name. A missing report raises
 * SerializerException before anything is written.
 */
package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.getalldeparturetimereportjob;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob.MbbInternalGetAllDepartureTimeReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
	 * Serializes a MbbInternalGetAllDepartureTimeReport model to EXI.
	 */ 
	public class MbbInternalGetAllDepartureTimeReportSerializer implements IModelSerializer {

		private MbbInternalGetAllDepartureTimeReport model = null;



		@Override
		public Object serialize(SerializationContext serializationContext) throws SerializerException 
		{
			ExiSerializationContext context = (ExiSerializationContext) serializationContext;
			  model = (MbbInternalGetAllDepartureTimeReport) context.model;
			  String currentNamespace = "http://www.vw.com/mbb/getAllDepartureTimeReportJob";
			  String currentNamespacePrefix = "getAllDepartureTimeReportJob";
			  // The child context takes the caller's writer and name and is not renamed before
			  // delegation, so the inner element reuses context.name.
			  ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "getAllDepartureTimeReportJob",  "http://www.vw.com/mbb/getAllDepartureTimeReportJob", context.name);
			 
			    // serialize getAllDepartureTimeReport property
			    if (model.hasGetAllDepartureTimeReport())
			    {
			        IModelSerializer srlzr = new GetAllDepartureTimeReportSerializer(); 
			        nextContext.model = model.getGetAllDepartureTimeReport();
			         
			        srlzr.serialize(nextContext); 
			    } 
			    else 
			    {
			      throw new SerializerException("Missing required Element getAllDepartureTimeReport");
			      
			    } 
  
  // Nothing is written here directly, so there is no I/O handling, and null is always returned.
  return null;
  }

	}
