/*
 * Writes a get-all-departure-time report to the EXI stream as an empty element named by the
 * caller, with an optional xsi:type attribute. No property of the model is written. Writer and
 * encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.getalldeparturetimereportjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob.GetAllDepartureTimeReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
	 * Serializes a GetAllDepartureTimeReport model to EXI.
	 */ 
	public class GetAllDepartureTimeReportSerializer implements IModelSerializer {

		private GetAllDepartureTimeReport model = null;



		@Override
		public Object serialize(SerializationContext serializationContext) throws SerializerException 
		{
			ExiSerializationContext context = (ExiSerializationContext) serializationContext;
			  model = (GetAllDepartureTimeReport) context.model;
			  String currentNamespace = "http://www.vw.com/mbb/getAllDepartureTimeReportJob";
			  String currentNamespacePrefix = "getAllDepartureTimeReportJob";
			  ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "getAllDepartureTimeReportJob",  "http://www.vw.com/mbb/getAllDepartureTimeReportJob", context.name);
			  Writer writer = context.writer;
			  String namespace = context.namespace;
			  String nextNamespace = nextContext.namespace;
			  try 
			  {
			   	writer.writeStartElement(namespace, context.name);
			   
			    // xsiType is set by a parent serializer that needs to name a subtype. The
			    // attribute belongs to the XML Schema instance namespace, and its value is the
			    // type name prefixed by this job's namespace in braces; for example, xsiType "x"
			    // gives "{namespace}x".
			    if (context.xsiType != null) {
			      writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance" , "type");
			      writer.write("{http://www.vw.com/mbb/getAllDepartureTimeReportJob}" + context.xsiType);
			    }
			  // The element is closed right after the optional attribute, so it never has content.
			  writer.writeEndElement();
			  } 
			  catch (IOException e) 
			  {
			    Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			    // Both kinds of failure are logged under this class name and wrapped with the
			    // original exception as cause.
			    throw new SerializerException(e.getMessage(), e);
			  } 
			  catch (EFXException efxE) 
			  {
			    Log.e(this.getClass().getName(), "EXI encoder error", efxE);
			    throw new SerializerException(efxE.getMessage(), efxE);
			  }
  
  // Output goes only to the writer, so null is returned.
  return null;
  }

	}
