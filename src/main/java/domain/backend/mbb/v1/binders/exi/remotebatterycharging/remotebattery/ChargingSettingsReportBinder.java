/*
 * Binds a charging settings element into a ChargingSettingsReport made of one attribute and one
 * child element. parse requires the start event, creates an empty model and loops on
 * reader.next(). Attribute events go to handleAttribute, a wirelessChargingSystemState child goes
 * to WirelessChargingSystemStateTypeBinder through a shared child context, and the loop ends on
 * this element's end event or event type 9. Number, I/O and decoder failures are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.wirelesschargingsystemstatetype.WirelessChargingSystemStateTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingSettingsReport;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.WirelessChargingSystemStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ChargingSettingsReportBinder implements IModelBinder 
{

    @Override
    public Object parse(BindingContext context) throws BinderException 
    {
        try
        {
            ExiBindingContext exiContext = (ExiBindingContext)context;
            Reader reader = exiContext.reader;

            // One child context serves every child element, with its name reset per child and the
            // namespace fixed here.
            ExiBindingContext childContext = 
                    new ExiBindingContext(reader, null, "http://www.vw.com/mbb/remoteBattery", exiContext.name);

            ExiUtils.require(reader, Reader.EV_START_ELEMENT, null, exiContext.name);

            // If the attribute or the child is missing, the matching setter is never called.
            ChargingSettingsReport model = new ChargingSettingsReport();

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

                // Text between child elements is dropped.
                case Reader.EV_CHARACTERS:
                    break;

                case Reader.EV_START_ELEMENT:
                {
                    // Needed before delegating, since the child binder requires its start event
                    // under the context's name.
                    childContext.name = reader.localName;
                    // Children other than wirelessChargingSystemState are not bound and are
                    // skipped up to their own end event.
                    if ("wirelessChargingSystemState".equals(reader.localName))
                    {

                        IModelBinder binder = new WirelessChargingSystemStateTypeBinder();
                        Object result = binder.parse(childContext);

                            // The child binder returns a built WirelessChargingSystemStateType, so
                            // only a cast is needed; a repeated child replaces the earlier value.
                            model.setWirelessChargingSystemState((WirelessChargingSystemStateType)result);

                    }
                    else
                    {
                        ExiUtils.skipElement(reader);
                    }
                    break;
                }

                // Only this element's end event reaches here, because the child binder and
                // skipElement both consume a child's own end.
                case Reader.EV_END_ELEMENT:
                    finished = true;
                    break;

                // Attributes are read while the reader is still on their event, before any child
                // content.
                case Reader.EV_START_ATTRIBUTE:
                    handleAttribute(reader, model);
                    break;

                default:
                    break;
                }
                if (finished)
                    break;
            }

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
     * Sets chargeMaxCurrent from a decimal attribute value and ignores every other attribute name:
     * "16" sets 16, while "16A" throws NumberFormatException, which parse turns into a
     * BinderException.
     */
    private void handleAttribute(Reader reader, ChargingSettingsReport model) throws EFXException, IOException
    {
        String attributeName = reader.localName; 
        {  

            if("chargeMaxCurrent".equals(attributeName))
            {

                            model.setChargeMaxCurrent(Long.parseLong(reader.value));

            }
        }
    }

}
