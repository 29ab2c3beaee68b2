/*
 * Binds a battery state report element into a BatteryStateReport by walking its attribute and
 * child events. parse requires the start event, creates an empty model and loops on reader.next().
 * Attribute events go to handleAttribute. Known children are handed to SimpleTypeBinder,
 * RangeTypeBinder or RemainingChargingTimeTargetSOCBinder through one shared child context, and
 * the loop stops on this element's end event or event type 9. Each child binder returns with the
 * reader on that child's end event, so the loop only sees its own end. Number, I/O and decoder
 * failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryStateReport;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.RangeType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.RemainingChargingTimeTargetSOC;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class BatteryStateReportBinder implements IModelBinder 
{

    @Override
    public Object parse(BindingContext context) throws BinderException 
    {
        try
        {
            ExiBindingContext exiContext = (ExiBindingContext)context;
            Reader reader = exiContext.reader;

            // One child context is reused for every child element, with the namespace fixed here
            // and only the name changed per child; child binders also write into its model field,
            // but the code here uses their return value.
            ExiBindingContext childContext = 
                    new ExiBindingContext(reader, null, "http://www.vw.com/mbb/remoteBattery", exiContext.name);

            ExiUtils.require(reader, Reader.EV_START_ELEMENT, null, exiContext.name);

            // Fields whose child or attribute is missing are never set, and a repeated child calls
            // its setter again, so the last occurrence wins.
            BatteryStateReport model = new BatteryStateReport();

            boolean finished = false;
            if ((reader.eventType == Reader.EV_END_ELEMENT) ||
                    reader.eventType == 9)
                finished = true; 

            while (!finished)
            {
                reader.next();
                switch (reader.eventType)
                {
                case 0:
                    throw new BinderException("Invalid Xml format!");

                case 9:    
                    finished = true;   
                    break;

                // Text between child elements, such as whitespace, carries nothing for this model
                // and is dropped.
                case Reader.EV_CHARACTERS:
                    break;

                case Reader.EV_START_ELEMENT:
                {
                    // Must be set before the child binder runs, because that binder requires its
                    // start event under the context's name.
                    childContext.name = reader.localName;
                    // Unknown child elements are skipped up to and including their own end event.
                    if ("cruisingRangeCombined".equals(reader.localName))
                    {

                        IModelBinder binder = new SimpleTypeBinder();
                        Object result = binder.parse(childContext);

                            // The simple binder's result is cast to String and read as a decimal
                            // long: "350" gives 350, while "35.0" or a null result throws
                            // NumberFormatException, which is caught below.
                            model.setCruisingRangeCombined(Long.parseLong((String)result));

                    }else if ("cruisingRangeFirst".equals(reader.localName))
                    {

                        IModelBinder binder = new RangeTypeBinder();
                        Object result = binder.parse(childContext);

                            // RangeTypeBinder already returns a built RangeType, so only a cast is
                            // needed; the same binder serves the second range below.
                            model.setCruisingRangeFirst((RangeType)result);

                    }else if ("cruisingRangeSecond".equals(reader.localName))
                    {

                        IModelBinder binder = new RangeTypeBinder();
                        Object result = binder.parse(childContext);

                            model.setCruisingRangeSecond((RangeType)result);

                    }else if ("remainingChargingTimeTargetSOC".equals(reader.localName))
                    {

                        IModelBinder binder = new RemainingChargingTimeTargetSOCBinder();
                        Object result = binder.parse(childContext);

                            model.setRemainingChargingTimeTargetSOC((RemainingChargingTimeTargetSOC)result);

                    }else
                    {
                        ExiUtils.skipElement(reader);
                    }
                    break;
                }

                // Only this element's own end event can arrive here, since each child consumes its
                // own end event.
                case Reader.EV_END_ELEMENT:
                    finished = true;
                    break;

                // Attribute events come before child content, and each one is mapped by
                // handleAttribute while the reader is still on it.
                case Reader.EV_START_ATTRIBUTE:
                    handleAttribute(reader, model);
                    break;

                default:
                    break;
                }
                if (finished)
                    break;
            }

            // Requires the end event once more after the loop, so a stream stopped by event type 9
            // fails here rather than returning a partial model.
            ExiUtils.require(reader, Reader.EV_END_ELEMENT, null, null);

            exiContext.model = model;
            return model;
        }catch(NumberFormatException numberFormatEx)
        {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", numberFormatEx);
            throw new BinderException(numberFormatEx.getMessage(), numberFormatEx);
        }
        catch(IOException ioException)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", ioException);
            throw new BinderException(ioException.getMessage(), ioException);
        }
        catch(EFXException exiException)
        {
            Log.e(this.getClass().getName(), "EXI decoder error", exiException);
            throw new BinderException(exiException.getMessage(), exiException);
        } 
    }

    /**
     * Maps the current attribute by local name; names other than remainingChargingTime and SOC are
     * ignored. Values go through Long.parseLong, so "80" sets 80 while "80%" throws a
     * NumberFormatException that parse turns into a BinderException.
     */
    private void handleAttribute(Reader reader, BatteryStateReport model) throws EFXException, IOException
    {
        String attributeName = reader.localName; 
        {  

            if("remainingChargingTime".equals(attributeName))
            {

                            model.setRemainingChargingTime(Long.parseLong(reader.value));

            }else if("SOC".equals(attributeName))
            {

                            model.setSOC(Long.parseLong(reader.value));

            }
        }
    }

}
