/*
 * Writes a ConnectedVanScoringType as an element that holds two optional repeated child groups:
 * all acceleratorPedalPosition entries first, then all oilTemperature entries. Each entry is
 * handed to its own serializer with a shared child context on the same writer, so nested output
 * lands inside this element in list order. When both lists are absent the element is written
 * empty. Writer and encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.driverefficiencyreport.driverefficiencyreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.AcceleratorPedalPositionType;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.ConnectedVanScoringType;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.OilTemperatureType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class ConnectedVanScoringTypeSerializer implements IModelSerializer {

	/**
	 * Each call replaces this field with the current model.
	 */
	private ConnectedVanScoringType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (ConnectedVanScoringType) context.model;

		String cNsp = "http://www.vw.com/mbb/driverEfficiencyReportRequest";
		String cNspPrefix = "driverEfficiencyReportRequest";
		// One child context serves both loops. Only its model and name change for each item, and
		// its namespace is used for every child.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, cNspPrefix, cNsp, context.name);
		Writer writer = context.writer;
		String nsp = context.namespace;
		String cNsp_prefix = nextContext.namespace;

		try {
			writer.writeStartElement(nsp, context.name);
//if element acceleratorPedalPosition defined then
			if (model.hasAcceleratorPedalPosition()){			
				List elementList = model.getAcceleratorPedalPosition();
                		Iterator itr = elementList.iterator();
                		while(itr.hasNext()){
                			// Each item is cast to AcceleratorPedalPositionType. Its serializer
                			// aborts with SerializerException if the item lacks its interval
                			// attribute, and the rest of this element is then not written.
                			AcceleratorPedalPositionType elementModel = (AcceleratorPedalPositionType) itr.next();
//serialize it
					IModelSerializer serializer = new AcceleratorPedalPositionTypeSerializer();
					nextContext.model = elementModel;
					nextContext.name = "acceleratorPedalPosition";
					serializer.serialize(nextContext);
                		}
//else dont do anything, go on serialize other elements
			}
//if element oilTemperature defined then
			if (model.hasOilTemperature()){			
				// For a model with two pedal positions and one oil temperature, the output is two
				// acceleratorPedalPosition children followed by one oilTemperature child.
				List elementList = model.getOilTemperature();
                		Iterator itr = elementList.iterator();
                		while(itr.hasNext()){
                			OilTemperatureType elementModel = (OilTemperatureType) itr.next();
//serialize it
					IModelSerializer serializer = new OilTemperatureTypeSerializer();
					nextContext.model = elementModel;
					nextContext.name = "oilTemperature";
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
