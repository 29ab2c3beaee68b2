/*
 * Writes an AcceleratorPedalPositionType as an element with a required interval attribute,
 * followed by optional repeated engineRPM and velocity children. Each child is an IntervalIntType
 * passed to IntervalIntTypeSerializer through one reused child context on the same writer. The
 * children stream into this element in list order, with all engineRPM entries before any velocity
 * entries. A missing interval aborts with SerializerException, and writer and encoder failures are
 * logged and rethrown the same way.
 */
package domain.backend.mbb.v1.serializers.exi.driverefficiencyreport.driverefficiencyreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.AcceleratorPedalPositionType;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.IntervalIntType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class AcceleratorPedalPositionTypeSerializer implements IModelSerializer {

	private AcceleratorPedalPositionType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (AcceleratorPedalPositionType) context.model;

		String cNsp = "http://www.vw.com/mbb/driverEfficiencyReportRequest";
		String cNspPrefix = "driverEfficiencyReportRequest";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, cNspPrefix, cNsp, context.name);
		Writer writer = context.writer;
		String nsp = context.namespace;
		String cNsp_prefix = nextContext.namespace;

		try {
			writer.writeStartElement(nsp, context.name);
//if attribute interval, write it
		if (model.hasInterval()){

			writer.writeAttribute(cNsp_prefix, "interval" );
			//write the attribute value
			writer.write(model.getInterval());

		//else quit
		}else{
			throw new SerializerException("Missing required Element interval") ;
		}
//if element engineRPM defined then
			if (model.hasEngineRPM()){			
				List elementList = model.getEngineRPM();
                		Iterator itr = elementList.iterator();
                		while(itr.hasNext()){
                			IntervalIntType elementModel = (IntervalIntType) itr.next();
//serialize it
					IModelSerializer serializer = new IntervalIntTypeSerializer();
					nextContext.model = elementModel;
					nextContext.name = "engineRPM";
					serializer.serialize(nextContext);
                		}
//else dont do anything, go on serialize other elements
			}
//if element velocity defined then
			if (model.hasVelocity()){			
				List elementList = model.getVelocity();
                		Iterator itr = elementList.iterator();
                		while(itr.hasNext()){
                			IntervalIntType elementModel = (IntervalIntType) itr.next();
//serialize it
					IModelSerializer serializer = new IntervalIntTypeSerializer();
					nextContext.model = elementModel;
					// Setting the name on every item matters here because the shared context still
					// carries engineRPM from the previous loop.
					nextContext.name = "velocity";
					serializer.serialize(nextContext);
                		}
//else dont do anything, go on serialize other elements
			}

		writer.writeEndElement();

		}catch(IOException ioe){
			Log.e(getClass().getName(), "I/O error while writting an element" , ioe);
			throw new SerializerException(ioe.getMessage(), ioe );
		}catch(EFXException efxe){
			Log.e(getClass().getName(), "EXI encoder error" , efxe);
			throw new SerializerException(efxe.getMessage(), efxe );
		}
		return null;
	}

}
